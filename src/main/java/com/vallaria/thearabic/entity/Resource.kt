/*
 * Wraps an operation's outcome as a status plus optional data, message, throwable and numeric
 * code. The private constructor makes callers use the companion factories, each of which fixes the
 * status.
 */
package com.vallaria.thearabic.entity

class Resource<T> private constructor(
    val status: Status, val data: T?, val message: String?,
    val exception: Throwable?,
    val errorCode: Int =- 1
) {
    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(
                Status.Success,
                data,
                null,
                null
            )
        }

        fun <T> error(
            message: String?,
            data: T? = null
        ): Resource<T> {
            return Resource(
                Status.Error,
                data,
                message,
                null
            )
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(
                Status.Loading,
                data,
                null,
                null
            )
        }

        /**
         * Copies the throwable's message, so a null exception also gives a null message.
         */
        fun <T> error(
            exception: Throwable?,
            data: T? = null
        ): Resource<T> {
            return Resource(
                Status.Error,
                data,
                exception?.message,
                exception
            )
        }

        /**
         * Carries only the code: data, message and exception are null.
         */
        fun <T> error(
            errorCode: Int
        ): Resource<T> {
            return Resource(
                Status.Error,
                null,
                null,
                null,
                errorCode
            )
        }
    }

    /**
     * Exception and errorCode are left out of the printed text.
     */
    override fun toString(): String {
        return "Resource[status=$status'," +
                "message='$message'," +
                "data=$data]"
    }
}
