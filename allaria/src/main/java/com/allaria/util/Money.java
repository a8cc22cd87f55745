/*
 * Declares an empty Money class with no fields or behaviour.
 */
package com.allaria.util;

public class Money {}
