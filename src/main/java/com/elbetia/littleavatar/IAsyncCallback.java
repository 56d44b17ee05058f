package com.elbetia.littleavatar;

/**
 * Neither method returns a value or declares checked exceptions, so implementations must keep
 * results in their own state.
 */
public interface IAsyncCallback
{
    //This is the method, which we want to execute asynchronously
	/**
     * This method should include the task which needs to be invoked asynchronously
     * to achieve asynchronous processing of the main thread
     */
    public abstract void workToDo();

    //This method will be invoked after completion of the work
    /**
     * This method will be invoked on completion of workToDo method
     */
    public abstract void onComplete();
}
