package com.quasarex.model;

public class MeetCheckPosEvent {
}
