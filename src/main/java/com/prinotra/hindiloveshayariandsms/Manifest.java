/*
 * Exposes a single permission name constant, C2D_MESSAGE, scoped to this app's package.
 */
package com.prinotra.hindiloveshayariandsms;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE = "com.prinotra.hindiloveshayariandsms.permission.C2D_MESSAGE";
    }
}
