package cn.uc.gamesdk;

/** Stand-in for the UC game SDK: gets a status code (0 for success) and its data. */
public interface UCCallbackListener<T> {
	void callback(int statusCode, T data);
}
