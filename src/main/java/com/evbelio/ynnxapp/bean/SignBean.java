/*
 * Declares no instance fields, only a serialVersionUID for Java serialization.
 */
package com.evbelio.ynnxapp.bean;

import java.io.Serializable;

/**
 * 用户签到
 */
public class SignBean implements Serializable {
    private static final long serialVersionUID = 529009602405673704L;
}
