/*
 * Subclasses the core activity model only to mark it Serializable, adding no members.
 */
package com.quasarex.model;

import com.quasarex.core.model.mongo.SimpleActicityModel;

import java.io.Serializable;

public class SeriaSimpleActivityModel extends SimpleActicityModel implements Serializable{


}
