package request;

/** An image load, kept in its target's view tag. */
public interface Request {
}
