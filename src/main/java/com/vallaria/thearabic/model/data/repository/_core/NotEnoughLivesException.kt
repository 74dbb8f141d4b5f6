/*
 * Exception type with no message or cause that extends IllegalArgumentException.
 */
package com.vallaria.thearabic.model.data.repository._core

class NotEnoughLivesException : IllegalArgumentException()
