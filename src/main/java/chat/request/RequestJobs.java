package chat.request;

import io.ktor.client.request.HttpRequestBuilder;
import kotlinx.coroutines.Job;

/** Sets a request's execution job, whose setter ktor keeps to its own module. */
public final class RequestJobs {
    private RequestJobs() {
    }

    public static void setExecutionJob(HttpRequestBuilder request, Job job) {
        request.setExecutionContext$ktor_client_core(job);
    }
}
