/*
 * Serializable base type with no fields, only a fixed serialVersionUID.
 */
package com.quasarex.base;

import java.io.Serializable;

public class BaseModel implements Serializable
{
	private static final long serialVersionUID = -1214435100082830441L;

}
