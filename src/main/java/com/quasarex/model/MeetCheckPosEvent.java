package com.quasarex.model;

/**
 * EventBus message: the check-in tab (position) that was selected.
 */
public class MeetCheckPosEvent {

	private int position;

	public MeetCheckPosEvent(int position) {
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
