package com.quasarex.newkotlin.home.model;

public class BannerPosition {
}
