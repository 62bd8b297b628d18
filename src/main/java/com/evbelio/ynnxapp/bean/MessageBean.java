/*
 * Generic carrier of a message string and a payload of any type T.
 */
package com.evbelio.ynnxapp.bean;

public class MessageBean<T> {
    public String msg;
    public T data;

    public MessageBean(String msg, T data) {
        this.msg = msg;
        this.data = data;
    }
}
