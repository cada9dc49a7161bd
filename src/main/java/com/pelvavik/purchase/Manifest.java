package com.pelvavik.purchase;

public final class Manifest {
    public static final class permission {
        /**
         * The permission string is fixed text and does not follow the com.pelvavik.purchase package
         * name.
         */
        public static final String mijian="getui.permission.GetuiService.com.yiqi.mijian";
    }
}
