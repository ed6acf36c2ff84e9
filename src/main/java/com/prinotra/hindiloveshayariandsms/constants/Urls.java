package com.prinotra.hindiloveshayariandsms.constants;

public class Urls {

    /**
     * Every endpoint is built by appending to these bases, so each base must end with a slash,
     * e.g. GETS_POSTS becomes the base followed by php/main/posts.php. The system property
     * content.server replaces the API base, e.g. -Dcontent.server=http://127.0.0.1:8080/.
     */
    private static final String IP_ADDRESS_API=System.getProperty("content.server", "http://content-server.example/apps/loveshayariinhindi/version1.0/");
    private static final String IP_ADDRESS_IMAGES=IP_ADDRESS_API+"images/";
    public static final String GETS_UPDATED_METADATA=IP_ADDRESS_API+"php/main/update_metadata.php";
    public static final String GETS_METADATA=IP_ADDRESS_API+"php/main/metadata.php";
    public static final String GETS_POSTS=IP_ADDRESS_API+"php/main/posts.php";
    /**
     * Image folders end with a slash so a file name can be appended directly.
     */
    public static final String GETS_IMAGEURL=IP_ADDRESS_IMAGES+"postimages/";
    public static final String GETS_VIDEOS_POSTS=IP_ADDRESS_API+"php/main/videos_post.php";
    public static final String GETS_SUBCATEGORYICON=IP_ADDRESS_IMAGES+"icons/";
    public static final String GETS_PROFILEIMAGE=IP_ADDRESS_IMAGES+"profileimages/";
}
