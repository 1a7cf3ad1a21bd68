package com.base.pinealgland.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance for the lifetime of BaseEnv, the process.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseEnvScope {
}
