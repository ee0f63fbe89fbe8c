package com.obleza.blend;

/**
 * Ids of the binding variables the layouts declare.
 */
public class BR {
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int menu = 2;

    public static final int subMenu = 3;

    public static final int vm = 5;
}
