/*
 * Base that models extend to hold a Context; the no-argument constructor leaves context null.
 */
package com.sylabex.app.tebakwarna.db;

import android.content.Context;

/**
 * Base of the db models; it keeps the Context it is given.
 */
public class DCActiveModel
{
	protected Context context;

	public DCActiveModel()
	{}

	public DCActiveModel(Context context)
	{
		this.context = context;
	}
}
