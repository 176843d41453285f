package lib.music.sheet.core.view;

/** A staff view placed by its top, in staff coordinates. */
public interface Positioned {
    int getYtop();
}
