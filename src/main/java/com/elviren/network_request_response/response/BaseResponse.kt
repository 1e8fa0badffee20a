package com.elviren.network_request_response.response

/** Base of the Moshi response models; ListResponse adds its list to it. */
open class BaseResponse
