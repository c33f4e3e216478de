package tai.ju.yoooo.entity;

import java.util.ArrayList;

import tai.ju.yoooo.App;
import tai.ju.yoooo.R;

/**
 * A row of the wallpaper lists: type 0 and 1 are category headers with a title, type 2 a
 * wallpaper whose img is its url on the wallpaper host.
 */
public class Tab1Model {

    public int type;
    public String title;
    public String img;

    /**
     * img stays null here. Only the rows built by wallpapers() get a url.
     */
    public Tab1Model(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public static ArrayList<Tab1Model> getData1() {
        return wallpapers(1, "热门推荐");
    }

    public static ArrayList<Tab1Model> getData2() {
        return wallpapers(2, "人气壁纸");
    }

    public static ArrayList<Tab1Model> getData3() {
        return wallpapers(3, "女神壁纸");
    }

    public static ArrayList<Tab1Model> getData4() {
        return wallpapers(4, "男神壁纸");
    }

    /**
     * The four wallpapers of a category, in its folder on the host the wallpaper_host setting names.
     */
    private static ArrayList<Tab1Model> wallpapers(int category, String title) {
        String host = App.getAppContext().getString(R.string.wallpaper_host);
        ArrayList<Tab1Model> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            // Each wallpaper row is type 2 and carries its category's title.
            Tab1Model model = new Tab1Model(2, title);
            // For category 4 and i 1 this gives host + "4/1.png", so the host setting must end
            // with a slash.
            model.img = host + category + "/" + i + ".png";
            list.add(model);
        }
        return list;
    }
}
