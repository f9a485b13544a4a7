/*
 * Callback that receives a transferred amount as a long.
 */
package com.quasarex.ui.web;

public interface ProgressListener {
	public void transferred(long num);
}
