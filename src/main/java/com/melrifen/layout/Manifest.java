/*
 * Holds a single permission name constant, nested under a permission class.
 */
package com.melrifen.layout;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.melrifen.layout.permission.C2D_MESSAGE";
    }
}
