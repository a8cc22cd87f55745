package com.allaria.util;

/**
 * Held as a field by WorkViewHolder, which calls none of its members.
 */
public class ClearData {
}
