/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.elsalor.troncraft;

public class FMLEvents {
}
