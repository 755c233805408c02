/*
 * Runtime-retained field annotation whose attributes describe a column: length (default -1),
 * nullability, id flag, plain or unique index.
 */
package com.sylabex.app.tebakwarna.db.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DatabaseField {
	int length() default -1;

	boolean canBeNull() default true;

	boolean id() default false;

	boolean isIndex() default false;

	boolean isUniqueIndex() default false;
}
