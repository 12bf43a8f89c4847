package app.imageview.target;

import request.SizeReadyCallback;

/** The size callback that targets take: every one is a SizeReadyCallback. */
public interface SizeCallback extends SizeReadyCallback {
}
