package com.quasarex.model;

public class CountryBean {
}
