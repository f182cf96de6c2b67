/*
 * Screen that shows one image in an ImageView, taken either from the camera or from the system
 * picker. The camera path writes to a fixed cache file exposed through FileProvider, and when the
 * camera returns it decodes that file through the saved photoUri. The album path first asks for
 * storage permission and then opens a picker. handleDocumentResult and queryImagePath turn the
 * returned URI into a file path, and showImage decodes it. onActivityResult routes replies by the
 * two request codes.
 */
package com.fenrolor.android.app.home.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.fenrolor.android.R;

import java.io.File;

public class TestActivity extends FragmentActivity {

    /**
     * Serves both as the camera request code and as the permission request code of the album
     * button; onRequestPermissionsResult and onActivityResult each switch on it separately.
     */
    public static final int REQUEST_TAKE_PHOTO = 1;
    public static final int REQUEST_PICK_IMAGE = 2;
    public Button takePhotoButton,albumButton;
    public ImageView pictureView;
    /**
     * Set when the camera is launched and read back when its result arrives, so the result handler
     * depends on that click having run in this same instance.
     */
    public Uri photoUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_pic);

        takePhotoButton = findViewById(R.id.btn_take_photo);
        albumButton = findViewById(R.id.choose_from_album);
        pictureView = findViewById(R.id.iv_picture);

        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  //创建File对象，用于存储拍照后的图片
                //利用File对象来获取图片的URI对象
                //启动相机，拍照成功后显示图片
                //调用系统相机时，如果想要将完整的照片返回，则需要指定参数，即图片的 URI 地址
                File outputImage = new File(getExternalCacheDir(), "output_image.jpg");
                // Deleting any earlier file gives each capture an empty target; a failure here is
                // only printed, and the capture still goes ahead.
                try {
                    if (outputImage.exists()) {
                        outputImage.delete();
                    }
                    outputImage.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //通过 FileProvider 将 File 对象转换成 Uri 对象
                photoUri =  FileProvider.getUriForFile(TestActivity.this, getPackageName(), outputImage);

                //这里传入的参数 action 为 MediaStore.ACTION_IMAGE_CAPTURE
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, REQUEST_TAKE_PHOTO);
            }
        });

        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开相册前先获取写外部存储的权限
                if (ContextCompat.checkSelfPermission(TestActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // The request code is REQUEST_TAKE_PHOTO, and onRequestPermissionsResult
                    // matches on that code to open the album after a grant.
                    ActivityCompat.requestPermissions(TestActivity.this,
                            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                            REQUEST_TAKE_PHOTO);
                } else {
                    openAlbum();
                }
            }
        });

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // Only one permission was requested, so the first result decides; an empty array,
                // which a cancelled request returns, counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum();
                } else {
                    Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
        }
    }

    public final void openAlbum(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == RESULT_OK) {
                    try {
                        // The full-size image is read from photoUri, where EXTRA_OUTPUT told the
                        // camera to write it, rather than from the result intent.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(photoUri));
                        pictureView.setImageBitmap(bitmap);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case REQUEST_PICK_IMAGE:  // 相册选择图片的返回值
                if (resultCode == RESULT_OK) {
                    handleDocumentResult(data);
                }
                break;
            default:
        }
    }

    @TargetApi(19)
    public final void handleDocumentResult(Intent data) {
        String imagePath = null;
        // 得到选中照片的 uri
        Uri uri = data.getData();
        // 判断 uri 是否是 document 类型
        //即若选择的是一个文档，uri 是 document 类型，则直接使用 DocumentsContract.getDocumentId(uri) 方法获取文档中图片数据的id，否则使用一般的获取 id 的方法
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A docId without a colon has no index 1 and throws here.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = queryImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                        Long.valueOf(docId));
                imagePath = queryImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            imagePath = queryImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        // A document from any other authority, or a URI with any other scheme, reaches here with
        // imagePath still null, and showImage then shows the failure toast.
        showImage(imagePath);  //将图片显示到界面
    }

    /**
     * 直接用 Intent 中的 uri 查询图片路径并显示
     */
    public final void handleContentResult(Intent data) {
        // Treats the URI as a plain content URI and skips the document checks that
        // handleDocumentResult makes.
        String imagePath = queryImagePath(data.getData(), null);
        // 将获取的图片显示到界面上
        showImage(imagePath);
    }

    /**
     * 查询 uri 对应的图片文件路径，查不到时返回 null
     */
    @SuppressLint("Range")
    public final String queryImagePath(Uri uri, String selection) {
        String path = null;
        // No projection is passed, so all columns come back and DATA is looked up by name; only
        // the first row is read.
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null ) {
            if(cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 按路径解码图片并显示，路径为空时提示失败
     */
    public final void showImage(String imagePath) {
        if (imagePath != null) {
            // decodeFile returns null for a file it cannot decode, which leaves the ImageView
            // empty instead of showing the toast.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            pictureView.setImageBitmap(bitmap);
        } else {
            Toast.makeText(this, "failed to get image", Toast.LENGTH_SHORT).show();
        }
    }
}
