/*
 * Maps CRUD-style endpoints under /confdictionary, each reading a ConfDictionaryReqBO from the
 * JSON body and delegating to the ConfDictionaryService method of the same intent. No method
 * restriction is given, so any HTTP verb reaches each handler. Results come back as the service
 * produced them: single-record calls return ConfDictionaryRspBO, the plain list returns
 * ConfDictionaryListRspBO, and the paged list returns the plugin library's RspPage wrapper. The
 * same request type carries query filters, paging fields and record data, so which fields matter
 * depends on the service method.
 */
package com.zenronix.chd;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.ConfDictionaryBO;
import com.zenronix.chd.bo.ConfDictionaryListRspBO;
import com.zenronix.chd.bo.ConfDictionaryReqBO;
import com.zenronix.chd.bo.ConfDictionaryRspBO;
import com.zenronix.chd.service.ConfDictionaryService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("confdictionary")
public class ConfDictionaryController {

    @Autowired
    private ConfDictionaryService confDictionaryService;

    @RequestMapping("/single")
    public ConfDictionaryRspBO single(@RequestBody ConfDictionaryReqBO confDictionaryReqBO) {
        return confDictionaryService.queryConfDictionarySingle(confDictionaryReqBO);
    }

    @RequestMapping("/list")
    public ConfDictionaryListRspBO list(@RequestBody ConfDictionaryReqBO confDictionaryReqBO) {
        return confDictionaryService.queryConfDictionaryList(confDictionaryReqBO);
    }

    /**
     * Paging fields are read from the same request object; this endpoint differs from /list only
     * in its RspPage return type.
     */
    @RequestMapping("/listPage")
    public RspPage<ConfDictionaryBO> listPage(@RequestBody ConfDictionaryReqBO confDictionaryReqBO) {
        return confDictionaryService.queryConfDictionaryListPage(confDictionaryReqBO);
    }

    @RequestMapping("/add")
    public ConfDictionaryRspBO add(@RequestBody ConfDictionaryReqBO confDictionaryReqBO) {
        return confDictionaryService.addConfDictionary(confDictionaryReqBO);
    }

    @RequestMapping("/update")
    public ConfDictionaryRspBO update(@RequestBody ConfDictionaryReqBO confDictionaryReqBO) {
        return confDictionaryService.updateConfDictionary(confDictionaryReqBO);
    }

    /**
     * Save is a separate service call from add and update; the controller does not choose between
     * them.
     */
    @RequestMapping("/save")
    public ConfDictionaryRspBO save(@RequestBody ConfDictionaryReqBO confDictionaryReqBO) {
        return confDictionaryService.saveConfDictionary(confDictionaryReqBO);
    }

    @RequestMapping("/delete")
    public ConfDictionaryRspBO delete(@RequestBody ConfDictionaryReqBO confDictionaryReqBO) {
        return confDictionaryService.deleteConfDictionary(confDictionaryReqBO);
    }

}
