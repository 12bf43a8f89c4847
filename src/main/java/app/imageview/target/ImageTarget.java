package app.imageview.target;

import transition.Target;

/** The image loader's target, declared as Target. */
public interface ImageTarget extends Target {
}
