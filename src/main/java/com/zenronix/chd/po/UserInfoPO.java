/*
 * Holds one user's record: employee code, name, user id, department fields, email, mobile, and
 * several further identifiers kept as stored. It extends ReqPageBO, so the same object can also
 * carry whatever fields ReqPageBO adds. Every field has a plain getter and setter that store the
 * value as given.
 */
package com.zenronix.chd.po;

import com.zenronix.chd.bo.ReqPageBO;

import java.io.Serializable;

/**
 * 用户信息表对应的实体类
 */
public class UserInfoPO extends ReqPageBO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible as long as the field layout stays the
     * same.
     */
    private static final long serialVersionUID = 1L;

    private String empcode;

    private String username;

    private String userid;

    /**
     * Numeric ids are boxed Long values, so an unset id stays null rather than 0 and must be
     * null-checked before unboxing.
     */
    private Long deptid;

    private String dept;

    private String deptname;

    private String email;

    private String mobile;

    private Long unifid;

    private Long meifid;

    private String meifmeac;

    private String meifmena;

    private String meifmety;

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public Long getDeptid() {
        return deptid;
    }

    public void setDeptid(Long deptid) {
        this.deptid = deptid;
    }

    public String getDept() {
        return dept;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Long getUnifid() {
        return unifid;
    }

    public void setUnifid(Long unifid) {
        this.unifid = unifid;
    }

    public Long getMeifid() {
        return meifid;
    }

    public void setMeifid(Long meifid) {
        this.meifid = meifid;
    }

    public String getMeifmeac() {
        return meifmeac;
    }

    public void setMeifmeac(String meifmeac) {
        this.meifmeac = meifmeac;
    }

    public String getMeifmena() {
        return meifmena;
    }

    public void setMeifmena(String meifmena) {
        this.meifmena = meifmena;
    }

    public String getMeifmety() {
        return meifmety;
    }

    public void setMeifmety(String meifmety) {
        this.meifmety = meifmety;
    }

    @Override
    public String toString() {
        // Lists all thirteen fields in declaration order, each preceded by ", ", so the text
        // begins "UserInfoPO[, empcode=" and an unset field prints as "null".
        return "UserInfoPO[" +
                ", empcode=" + empcode +
                ", username=" + username +
                ", userid=" + userid  +
                ", deptid=" + deptid +
                ", dept=" + dept +
                ", deptname=" + deptname +
                ", email=" + email +
                ", mobile=" + mobile +
                ", unifid=" + unifid+
                ", meifid=" + meifid +
                ", meifmeac=" + meifmeac +
                ", meifmena=" + meifmena +
                ", meifmety=" + meifmety + ']';
    }
}
