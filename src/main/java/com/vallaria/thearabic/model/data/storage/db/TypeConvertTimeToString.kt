package com.vallaria.thearabic.model.data.storage.db

/**
 * No stored field holds a time yet, so there is nothing to convert.
 */
class TypeConvertTimeToString
