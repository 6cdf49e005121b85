package com.yy.mobile.bizmodel.login;

/**
 * Stand-in for the sign-in service: nobody is logged in here.
 */
public class LoginUtil {
    public static boolean isLogined() {
        return false;
    }
}
