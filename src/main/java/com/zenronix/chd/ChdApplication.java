/*
 * Boots the Spring Boot service, registers the MyBatis mapper interfaces found in
 * com.zenronix.chd.dao, and turns on processing of @Scheduled methods.
 */
package com.zenronix.chd;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 服务启动类
 */
@SpringBootApplication
@MapperScan("com.zenronix.chd.dao")
@EnableScheduling
public class ChdApplication {

    public static void main(String[] args) {
        SpringApplication.run(ChdApplication.class, args);
    }
}
