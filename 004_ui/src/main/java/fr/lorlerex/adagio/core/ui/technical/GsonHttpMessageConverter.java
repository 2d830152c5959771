/*
 * JSON HTTP message converter whose Gson instance is built by GsonUtils.newBuilder() rather than
 * the parent's default.
 */
package fr.lorlerex.adagio.core.ui.technical;

import fr.lorlerex.adagio.core.dao.technical.gson.GsonUtils;

/**
 * <p>GsonHttpMessageConverter class.</p>
 *
 */
public class GsonHttpMessageConverter extends org.springframework.http.converter.json.GsonHttpMessageConverter {

    public GsonHttpMessageConverter() {
        super();
        setGson(GsonUtils.newBuilder().create());
    }
}
