/*
 * Declares the C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.Bd.saidfochive.theelement;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.Bd.theelement.permission.C2D_MESSAGE";
    }
}
