/*
 * Runtime-retained annotation giving a table name, with an auto-increment primary key flag on by
 * default.
 */
package com.sylabex.app.tebakwarna.db.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseTable {
	String name();

	boolean isAutoIncrementPK() default true;
}
