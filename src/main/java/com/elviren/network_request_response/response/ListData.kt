package com.elviren.network_request_response.response

/** One entry of ListResponse's "android" list; no field of it is read. */
class ListData
