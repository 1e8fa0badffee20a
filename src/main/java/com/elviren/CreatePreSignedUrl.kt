package com.elviren

import android.content.Context
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.elviren.utility.Constants
import com.elviren.utility.DeviceId
import com.elviren.utility.Models
import com.elviren.utility.prefs
import com.elviren.webservice.PostRetrofit
import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.FutureTask

/**
 * The app's S3 bucket: presigned GET addresses for images and podcast media, and the profile
 * picture upload. A path is the object's key with a leading '/' (URL.file of the server's
 * address). The bucket keys come from user/getbucketkeys on first use (fetched on a worker thread
 * and waited for, so any thread may call) and are kept for the process.
 */
object CreatePreSignedUrl {
    private const val EXPIRY_MS = 60 * 60 * 1000L
    private lateinit var bucket: String
    private var s3: AmazonS3Client? = null

    @Synchronized
    private fun client(): AmazonS3Client {
        s3?.let { return it }
        val map = hashMapOf("UserToken" to prefs.masterProfileUserToken, "DeviceId" to DeviceId())
        val task = FutureTask { PostRetrofit.getService().getBucketDetails(map).execute().body()!! }
        Thread(task).start()
        val keys: Models.AwsDetailsModel = task.get()
        bucket = keys.bucketName
        return AmazonS3Client(BasicAWSCredentials(keys.accessKey, keys.secretKey)).apply {
            setEndpoint(Constants.BASE_URL.trimEnd('/'))
            setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
            s3 = this
        }
    }

    fun gets3Imageurl(context: Context?, path: String): String =
        client().generatePresignedUrl(bucket, path.removePrefix("/"), Date(System.currentTimeMillis() + EXPIRY_MS)).toString()

    fun gets3Mediaurl(context: Context, path: String): String = gets3Imageurl(context, path)

    /**
     * Blocking: puts the JPEG at localPath into the bucket under a new name and returns that name
     * (sent as ImageUrl). On failure the current name is returned unchanged.
     */
    fun uploadImageToAWS(context: Context, localPath: String, name: String): String = try {
        val key = UUID.randomUUID().toString() + ".jpg"
        client().putObject(bucket, key, File(localPath))
        key
    } catch (e: Exception) {
        e.printStackTrace()
        name
    }
}
