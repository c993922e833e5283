/*
 * Three-string request body serialized by Gson, whose Java names differ from the wire keys: user
 * is sent as mail and pwd as pass.
 */
package es.evledor.orionlogisticsmobile.core.rest.model;

import com.google.gson.annotations.SerializedName;

public class LoginRequest {

    @SerializedName("mail")
    private String user;
    @SerializedName("pass")
    private String pwd;
    @SerializedName("vcontrol_android")
    private String vcontrol_android;

    /**
     * Kept so Gson and other reflective builders can create instances. With Gson's default
     * settings, any field still null is left out of the JSON entirely.
     */
    public LoginRequest() {
    }

    public LoginRequest(String user, String pwd, String vcontrol_android) {
        this.user = user;
        this.pwd = pwd;
        this.vcontrol_android = vcontrol_android;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getVcontrol_android() {
        return vcontrol_android;
    }

    public void setVcontrol_android(String vcontrol_android) {
        this.vcontrol_android = vcontrol_android;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
