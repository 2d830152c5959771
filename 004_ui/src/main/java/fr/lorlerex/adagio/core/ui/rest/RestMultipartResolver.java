/*
 * Spring multipart resolver, registered under the bean name multipartResolver and created lazily,
 * whose maximum upload size is read from the web configuration's export data file limit when the
 * bean is constructed.
 */
package fr.lorlerex.adagio.core.ui.rest;

import fr.lorlerex.adagio.core.ui.config.AllegroWebConfiguration;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.commons.CommonsMultipartResolver;

@Component("multipartResolver")
@Lazy
public class RestMultipartResolver extends CommonsMultipartResolver {

    public RestMultipartResolver() {
        super();
        setMaxUploadSize(AllegroWebConfiguration.getInstance().getExportDataFileMaxUploadSize());
    }
}
