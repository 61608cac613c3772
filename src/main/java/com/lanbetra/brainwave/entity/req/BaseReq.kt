/*
 * Declares an empty request class with no properties or methods.
 */
package com.lanbetra.brainwave.entity.req

class BaseReq
