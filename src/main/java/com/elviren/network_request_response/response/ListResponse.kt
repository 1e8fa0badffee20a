/*
 * Moshi response model that maps the JSON "android" array onto a nullable list of ListData,
 * alongside whatever BaseResponse holds.
 */
package com.elviren.network_request_response.response

import com.squareup.moshi.Json

class ListResponse : BaseResponse() {
    @Json(name = "android")
    var androidOSVersionList: List<ListData>? = null
}
