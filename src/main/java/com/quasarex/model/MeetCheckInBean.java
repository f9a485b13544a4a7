package com.quasarex.model;

public class MeetCheckInBean {
}
