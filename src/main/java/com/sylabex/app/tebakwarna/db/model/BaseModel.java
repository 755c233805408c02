/*
 * Model base that adds one annotated boolean, isSend, to DCActiveModel, with a getter and setter;
 * the Context constructor passes its argument up to DCActiveModel.
 */
package com.sylabex.app.tebakwarna.db.model;

import android.content.Context;

import com.sylabex.app.tebakwarna.db.DCActiveModel;
import com.sylabex.app.tebakwarna.db.annotation.DatabaseField;

public class BaseModel extends DCActiveModel
{
	/** Attribute **/
	@DatabaseField
    private boolean isSend;
	
	/** Constructor **/
	public BaseModel()
	{}
	
	public BaseModel(Context context)
	{
		super(context);
	}
	
	public boolean isSend()
	{
		return isSend;
	}
	
	public void setIsSend(boolean isSend)
	{
		this.isSend = isSend;
	}
	
	
}
