package com.ok.common.base

/**
 *MVVM的M层 数据模型，不需要继承特定基类，仅保持可扩展性
 */
abstract class BaseModel
