/*
 * Subclass of AppConfig in this package that adds no members of its own.
 */
package com.jalnono.resources2;

public class AppConfig2 extends AppConfig {
}
