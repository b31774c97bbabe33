/*
 * Empty Serializable marker interface that adds no methods.
 */
package com.jalnono.eccore.listeners;

import java.io.Serializable;

public interface SerializableMarker extends Serializable {}
