/*
 * Carries one employee's profile as a plain bean over ReqPageBO: employee code, name and id,
 * department id and names, email and mobile, and the unit and third-department fields. Every field
 * starts null and has a getter and setter with no checks or conversion, and toString renders all
 * thirteen fields as one string.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class UserInfoRspBO extends ReqPageBO implements Serializable {
    /**
     * Fixed at 1 so Java serialization keeps accepting earlier serialized instances as long as
     * field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String empcode; // 员工编码

    private String username; // 员工姓名

    private String userid; // 员工ID

    /**
     * Department and unit ids are boxed Long, so an unknown value stays null instead of defaulting
     * to 0, and unboxing a null one into a long throws NullPointerException.
     */
    private Long deptid; // 部门编码

    private String dept; // 部门名称

    private String deptname; // 部门全名

    private String email; // 邮箱

    private String mobile; // 手机号

    private Long unifid; // 部门归属单元编码

    private Long meifid; // 第三部门归属单元编码

    private String meifmeac; // 第三部门单元编码

    private String meifmena; // 第三部门单元名称

    private String meifmety; // 第三部门单元类型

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
        // Concatenates the fields in declaration order, printing nulls as the word null; for
        // example empcode E1 with everything else unset gives UserInfoPO[, empcode=E1,
        // username=null, ... , meifmety=null].
        return "UserInfoPO[" +
                ", empcode=" + empcode +
                ", username=" + username +
                ", userid=" + userid +
                ", deptid=" + deptid +
                ", dept=" + dept +
                ", deptname=" + deptname +
                ", email=" + email +
                ", mobile=" + mobile +
                ", unifid=" + unifid +
                ", meifid=" + meifid +
                ", meifmeac=" + meifmeac +
                ", meifmena=" + meifmena +
                ", meifmety=" + meifmety +
                ']';
    }
}
