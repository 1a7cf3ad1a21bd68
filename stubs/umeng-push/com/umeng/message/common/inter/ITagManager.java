/*
 * Stand-in for the Umeng push SDK (com.umeng.message.common.inter.ITagManager): the result of a
 * tag request, with the errors the push service reports.
 */
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
        public String errors;

        public Result(String errors) {
            this.errors = errors;
        }
    }
}
