package cn.uc.gamesdk;

/** Stand-in for the UC game SDK: thrown when no listener is given. */
public class UCCallbackListenerNullException extends Exception {
}
