var api = new com.jalrovia.flatstomach.app.rest.ApiClient("http://127.0.0.1:8080", "secret").getApiService();
void show(retrofit.client.Response r) throws Exception { System.out.println(r.getStatus() + " " + new String(r.getBody().in().readAllBytes())); }
show(api.register("me@example.com"));
show(api.articlesList(20260301));
show(api.relatedAppsList(20260101));
/exit
