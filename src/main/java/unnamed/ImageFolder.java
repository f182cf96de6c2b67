package unnamed;

import com.fenrolor.android.app.home.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One album folder of the photo picker: its name, path, cover and pictures. Two folders are equal
 * when their paths are.
 */
public class ImageFolder {
    public String folderName;
    public String folderPath;
    public ImageInfo cover;
    public List<ImageInfo> images = new ArrayList<>();

    @Override
    public boolean equals(Object other) {
        // Folders with a null path are equal to one another. hashCode follows the same rule.
        return other instanceof ImageFolder && Objects.equals(folderPath, ((ImageFolder) other).folderPath);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(folderPath);
    }
}
