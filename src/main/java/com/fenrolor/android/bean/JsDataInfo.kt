package com.fenrolor.android.bean

/**
 *   JS 传递的数据信息
 */
data class JsDataInfo(

        /**
         *   groupId : 随笔群组id
         */
        val groupId:String?="",
        /**
         *   title : 随笔群组标题
         */
        val title:String?="",
        /**
         *   des : 随笔群组简介
         */
        val des:String?="",
        /**
         *   thumbImage : 随笔群组缩略图
         */
        val thumbImage:String?="",
        /**
         *   群组分享链接
         */
        val shareUrl:String?="")
