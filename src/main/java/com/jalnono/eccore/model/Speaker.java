package com.jalnono.eccore.model;

/**
 * Class for the Speaker
 */

public class Speaker{
}
